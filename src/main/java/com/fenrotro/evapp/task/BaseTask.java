package com.fenrotro.evapp.task;

import java.util.concurrent.CountDownLatch;

/**
 * A task for TaskScheduler. doTask must end with unLockBlock, or the scheduler's worker waits in
 * blockTask for good.
 */
public class BaseTask implements ITask {

    private TaskPriority priority = TaskPriority.DEFAULT;
    private int sequence;
    private int duration;
    private boolean status;
    private final CountDownLatch block = new CountDownLatch(1);

    @Override
    public void enqueue() {
        TaskScheduler.getInstance().enqueue(this);
    }

    @Override
    public void doTask() {
    }

    @Override
    public void finishTask() {
        status = true;
    }

    @Override
    public void setSequence(int seq) {
        sequence = seq;
    }

    @Override
    public int getSequence() {
        return sequence;
    }

    @Override
    public TaskPriority getPriority() {
        return priority;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    /**
     * True once finishTask has run.
     */
    @Override
    public boolean getStatus() {
        return status;
    }

    @Override
    public ITask setPriority(TaskPriority p) {
        priority = p;
        return this;
    }

    @Override
    public ITask setDuration(int time) {
        duration = time;
        return this;
    }

    @Override
    public void unLockBlock() {
        block.countDown();
    }

    @Override
    public void blockTask() throws Exception {
        block.await();
    }

    /**
     * HIGH before DEFAULT before LOW, then the lower sequence (the earlier enqueue) first.
     */
    @Override
    public int compareTo(ITask other) {
        if (priority != other.getPriority()) {
            return other.getPriority().ordinal() - priority.ordinal();
        }
        return Integer.compare(sequence, other.getSequence());
    }
}
