package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Stand-in for kotlinx.coroutines Job() (a new job with no parent). */
public final class Jobs {
    public static Job newJob() {
        return JobKt.Job(null);
    }
}
