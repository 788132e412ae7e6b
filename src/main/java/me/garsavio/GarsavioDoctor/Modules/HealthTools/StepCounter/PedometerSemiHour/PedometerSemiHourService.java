/*
 * Runs on an alarm and always schedules its own next run. Between midnight and 6:00 it does no
 * work and only sleeps until 6:00. Otherwise it restarts the step counter when needed, records
 * half-hour steps, and schedules the next run on the next half-hour boundary. The run time comes
 * from the current hour and minute.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.PedometerSemiHour;

import android.content.Intent;

import java.util.Calendar;

import me.garsavio.model.app.GarsavioApp;
import me.garsavio.base.receiver.AlarmReceiver;
import me.garsavio.GarsavioDoctor.BoolResources;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;
import me.garsavio.GarsavioDoctor.Service.GarsavioPollingService;
import me.garsavio.G7Annotation.Service.SV;
import me.garsavio.G7Annotation.Service.ServiceRegister;

@ServiceRegister(id = "pedometer_semi_hour")
public class PedometerSemiHourService extends GarsavioPollingService {
    
    // 间隔时间
    private static final long DURATION = 30 * 60;

    @Override
    protected void doMyJob(Intent intent) {

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        long aheadSeconds = 0;

        if (hour < 6) {
            // Seconds until 6:00; e.g. at 4:20 it gives ((6-4)*60-20)*60 = 6000 s, which is 100
            // minutes.
            aheadSeconds = ((6 - hour) * 60 - minute) * 60;
        } else {
            checkAliveAndDoMyJob();
            // Aligns the next run to :00 or :30; e.g. at 14:10 it gives 1800 - 10*60 = 1200 s,
            // landing at 14:30.
            aheadSeconds = DURATION - (minute % 30) * 60;
            // When the on_test resource flag is set, the half-hour alignment is replaced by a
            // 30-second repeat.
            if (GarsavioApp.getAppContext().getResources().getBoolean(BoolResources.on_test)){
                aheadSeconds = 30;
            }
        }
        putAlarm(aheadSeconds);
    }

    /**
     * The step counter service is restarted only when the manager reports it running.
     * HalfHourStepRecorder runs on every call either way.
     */
    protected void checkAliveAndDoMyJob(){
        StepCounterManager scm = StepCounterManager.sharedInstance();
        if (scm.isRunning(this)) {
            // 保证 stepcounter running
            SV.startService(this,"step_counter");
        }
        HalfHourStepRecorder.run(this);
    }

    @Override
    protected int getRequestCode() {
        return 1487623;
    }

    @Override
    protected Class<?> getAlarmReceiverClass() {
        return AlarmReceiver.class;
    }
}
