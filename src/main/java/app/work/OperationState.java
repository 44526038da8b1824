/*
 * Describes an operation's state: the shared SUCCESS and IN_PROGRESS instances, or a Failure
 * carrying its Throwable. Each state's toString gives a readable label.
 */
package app.work;

import android.annotation.SuppressLint;

public interface OperationState {
    @SuppressLint({"SyntheticAccessor"}) OperationState.State.Success SUCCESS = new OperationState.State.Success();
    @SuppressLint({"SyntheticAccessor"}) OperationState.State.InProgress IN_PROGRESS = new OperationState.State.InProgress();

    public abstract static class State {
        public static final class Failure extends OperationState.State {
            public final Throwable throwable;

            @Override
            public final String toString() {
                // A null message prints as "FAILURE (null)"; a null throwable makes this throw
                // NullPointerException.
                return String.format("FAILURE (%s)", this.throwable.getMessage());
            }

            public Failure(final Throwable throwable) {
                this.throwable = throwable;
            }
        }

        public static final class InProgress extends OperationState.State {
            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends OperationState.State {
            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }
    }
}
