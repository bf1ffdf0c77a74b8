/*
 * Timer task that adds one second to its recorder's elapsed-time counter on each run.
 */
package app.shared;

import java.util.TimerTask;

class RecordTimerTask extends TimerTask {
    private final VoiceRecorder owner;

    RecordTimerTask(VoiceRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.durationSeconds += 1;
    }
}
