package com.fenrotro.evapp.task;

/**
 * Three priority levels, declared from LOW to HIGH, so ordinal() rises with priority.
 */
public enum TaskPriority {
	LOW,DEFAULT,HIGH
}
