#!/usr/bin/env python3
"""Writes src/main/assets/database/EDGE_LIGHTENING.db: the Theme table exactly as AppDatabase_Impl
creates it and validates it (schema version 1), holding the ten built-in themes with ids 1 to 10.
Their values are Theme's defaults and the editor's six default colours (SettingsViewModel); each
shows a drawable from the editor's icon list, ic_line and ic_default_01..09. Theme 1 starts
selected so the overlay has a theme to draw."""
import os
import sqlite3

OUT = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'assets', 'database', 'EDGE_LIGHTENING.db')
CREATE = ("CREATE TABLE IF NOT EXISTS `Theme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `colors` TEXT NOT NULL, `selected` INTEGER NOT NULL, `animationSpeed` INTEGER NOT NULL, `borderSize` INTEGER NOT NULL, `radiusTop` INTEGER NOT NULL, `radiusBottom` INTEGER NOT NULL, `drawableName` TEXT NOT NULL, `displayType` INTEGER NOT NULL, `notchWidthTop` INTEGER NOT NULL, `notchWidthBottom` INTEGER NOT NULL, `notchHeight` INTEGER NOT NULL, `notchRadiusTop` INTEGER NOT NULL, `notchRadiusBottom` INTEGER NOT NULL, `holeType` INTEGER NOT NULL, `holePositionCenterX` INTEGER NOT NULL, `holePositionCenterY` INTEGER NOT NULL, `holeWidth` INTEGER NOT NULL, `holeHeight` INTEGER NOT NULL, `holeCorner` INTEGER NOT NULL, `infinityType` INTEGER NOT NULL, `infinityWidth` INTEGER NOT NULL, `infinityHeight` INTEGER NOT NULL, `infinityRadiusTop` INTEGER NOT NULL, `infinityRadiusBottom` INTEGER NOT NULL, `backgroundType` INTEGER NOT NULL, `backgroundColorInt` INTEGER NOT NULL)")


def argb(hex_rgb):
    value = 0xFF000000 | int(hex_rgb, 16)
    return value - (1 << 32)  # a Java int


COLORS = '[' + ','.join(str(argb(c)) for c in ('EB1111', '1A11EB', 'EB11DA', '11D6EB', 'EBDA11', '11EB37')) + ']'
# animationSpeed .. backgroundColorInt after drawableName, as Theme's mask constructor defaults them
GEOMETRY = (0, 133, 133, 113, 65, 59, 0, 100, 100, 30, 30, 30, 0, 100, 0, 66, 82, 0, 0)

if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
db.execute(CREATE)
for theme_id in range(1, 11):
    drawable = 'ic_line' if theme_id == 1 else 'ic_default_%02d' % (theme_id - 1)
    row = (theme_id, '', COLORS, 1 if theme_id == 1 else 0, 6, 16, 40, 40, drawable) + GEOMETRY
    db.execute('INSERT INTO Theme VALUES (' + ','.join('?' * len(row)) + ')', row)
db.execute('PRAGMA user_version = 1')
db.commit()
db.execute('VACUUM')
db.close()
