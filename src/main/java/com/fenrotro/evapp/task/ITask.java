/*
 * Contract for a queued task: it is Comparable, carries a sequence, priority and duration, and
 * runs through enqueue, doTask and finishTask.
 */
package com.fenrotro.evapp.task;

public interface ITask extends Comparable<ITask> {
	public void enqueue();
	public void doTask();
	public void finishTask();
	public void setSequence(int seq);
	public int getSequence();
	public TaskPriority getPriority();
	public int getDuration();
	public boolean getStatus();
	public ITask setPriority(TaskPriority p);
	public ITask setDuration(int time);
	public void unLockBlock();
	public void blockTask() throws Exception;
	
}
