// Stand-in for work-runtime's Logger under app.work's name: get() and warning are the served androidx.work.Logger's.
package app.work;

public abstract class Logger extends androidx.work.Logger {
    private Logger() {
        super(0);
    }
}
