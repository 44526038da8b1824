package com.priverel.borderlight.livewallpaper.data.room;

import com.priverel.borderlight.livewallpaper.App;

import app.dao.ThemeDao;

import room.Room;
import room.RoomDatabase;

/**
 * Views read this store instead of each building their own; the first call builds it and later
 * calls return the same instance.
 */
public abstract class AppDatabase extends RoomDatabase {
  public static AppDatabase instance;

  public static AppDatabase getInstance() {
    if (instance == null){
      RoomDatabase.Builder builder = Room.databaseBuilder(App.appCtx, AppDatabase.class, "EDGE_LIGHTENING");
      // The file path reuses the builder's name, giving database/EDGE_LIGHTENING.db.
      builder.m_4 = "database/"+"EDGE_LIGHTENING"+".db";
      instance = (AppDatabase) builder.build();
    }
    return instance;
  }

  public abstract ThemeDao getThemeDao();
}
