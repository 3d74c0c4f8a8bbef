/*
 * A single switch that the registry hands out; VideoApplication backs it with AbTestManager.
 */
package com.selvirel.video.api.task;

public interface ITaskApi {
    boolean isTaskEnabled();
}
