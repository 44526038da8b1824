/*
 * A plain mutable holder for one work request; a new spec starts with Constraints.DEFAULT, not
 * expedited and with no initial delay.
 */
package workmodel;

import app.work.Constraints;

/**
 * The stored description of one work request: its id, worker class, constraints, whether it is
 * expedited and its initial delay in milliseconds.
 */
public final class WorkSpec {
    public String id;
    public String workerClassName;
    /**
     * Every new spec points to the same DEFAULT object until the field is replaced.
     */
    public Constraints constraints = Constraints.DEFAULT;
    public boolean expedited;
    public long initialDelay;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    /**
     * Copies every field; the constraints are copied into a new object.
     */
    public WorkSpec(WorkSpec other) {
        this.id = other.id;
        this.workerClassName = other.workerClassName;
        this.constraints = new Constraints(other.constraints);
        this.expedited = other.expedited;
        this.initialDelay = other.initialDelay;
    }
}
