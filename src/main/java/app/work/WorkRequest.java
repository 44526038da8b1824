/*
 * Pairs a UUID with its WorkSpec and tag set. The Builder creates the spec from a worker class and
 * collects tags. In build, it checks expedited requests, returns a SingleWorkRequest, then reseeds
 * itself with a new id.
 */
package app.work;

import android.os.Build;

import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import workmodel.WorkSpec;

public abstract class WorkRequest {
    public UUID id;
    public WorkSpec workSpec;
    public Set<String> tags;

    public WorkRequest(final UUID id, final WorkSpec workSpec, final Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public final String getStringId() {
        // The UUID in its standard 36-character hyphenated text form.
        return this.id.toString();
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        public HashSet tags;
        public UUID id;
        public WorkSpec workSpec;

        public final W build() {
            // Only a SingleWorkRequest.Builder may call this, and the cast to W is unchecked. The
            // request is built from the current state before any check runs.
            final SingleWorkRequest obj = new SingleWorkRequest((SingleWorkRequest.Builder)this);
            final Constraints constraints = this.workSpec.constraints;
            final int sdkInt = Build.VERSION.SDK_INT;
            boolean hasUnsupportedConstraints;
            // Charging, battery-not-low, content triggers on API 24 and above, and device-idle
            // on API 23 and above all make an expedited request fail.
            hasUnsupportedConstraints = ((sdkInt >= 24 && constraints.hasContentUriTriggers()) || constraints.requiresCharging || constraints.requiresBatteryNotLow || (sdkInt >= 23 && constraints.requiresDeviceIdle));
            final WorkSpec workSpec = this.workSpec;
            // Requests that are not expedited pass with no checks.
            if (!workSpec.expedited) {
                // The builder then takes a new random id and a new WorkSpec built from the old
                // one, with its id set to match.
                this.id = UUID.randomUUID();
                (this.workSpec = new WorkSpec(this.workSpec)).id = this.id.toString();
                return (W)obj;
            }
            // Constraints are checked before the delay. An expedited request requiring charging
            // fails with the constraint message even if it is also delayed; one with no such
            // constraint but an initialDelay of 1000 fails as delayed.
            if (!hasUnsupportedConstraints) {
                if (workSpec.initialDelay <= 0L) {
                    this.id = UUID.randomUUID();
                    (this.workSpec = new WorkSpec(this.workSpec)).id = this.id.toString();
                    return (W)obj;
                }
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
            else {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
        }

        public final B addTag(final String s) {
            // Tags are a set, so adding the same tag twice keeps one copy.
            this.tags.add(s);
            return (B)this;
        }

        public Builder(final Class<? extends ListenableWorker> clazz) {
            this.tags = new HashSet();
            this.id = UUID.randomUUID();
            // The worker's class name is both the spec's worker class and the first tag.
            this.workSpec = new WorkSpec(this.id.toString(), clazz.getName());
            this.addTag(clazz.getName());
        }
    }
}
