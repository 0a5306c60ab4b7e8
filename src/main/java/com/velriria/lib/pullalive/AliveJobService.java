package com.velriria.lib.pullalive;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

/**
 * Keep-alive job: a periodic job that makes the system start the app's process again when it has
 * been killed. The job itself has no work to do.
 */
public class AliveJobService extends JobService {

    private static final String TAG = "AliveJobService";
    private static final int JOB_ID = 0x1A1E;
    /** The shortest period JobScheduler allows. */
    private static final long PERIOD_MS = 15 * 60 * 1000L;

    /** Schedules the job; scheduling again with the same id replaces the earlier one. */
    public static void start(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, AliveJobService.class))
                .setPeriodic(PERIOD_MS)
                .build();
        int result = scheduler.schedule(job);
        Log.i(TAG, "schedule result=" + result);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.i(TAG, "onStartJob");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
