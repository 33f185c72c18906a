package core.model.common.bean;

/** Posted when the timer's delay has passed: TimerService leaves the foreground. */
public class StopServiceEvent {
}
