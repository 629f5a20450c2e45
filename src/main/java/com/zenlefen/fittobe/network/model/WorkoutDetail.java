/*
 * Bundles what one workout detail needs: the schedule and its properties, the workout, board
 * images, workout stories, users, a userWorkoutStory flag with a workoutStoryId, and a Wod. The
 * class has no setters and no constructor logic, so nothing in its own code assigns these fields.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;
import java.util.List;

public class WorkoutDetail implements Serializable {

    private static final long serialVersionUID = -4023633758694167564L;

    @ApiModelProperty(value = "일정 상세", dataType = "Schedule")
    private Schedule schedule;
    private ScheduleProperty scheduleProperty;
    @ApiModelProperty(value = "워크아웃 상세", dataType = "Workout")
    private Workout workout;
    @ApiModelProperty(value = "오늘의 보드 스캔 이미지 목록", dataType = "Collection of Media")
    private List<Media> boards;
    @ApiModelProperty(value = "워크아웃 스토리 목록", dataType = "Collection of WorkoutStory")
    private List<WorkoutStory> workoutStories;
    private List<User> users;
    private Boolean userWorkoutStory;
    private Long workoutStoryId;
    private Wod wod;

    public Schedule getSchedule() {
        return schedule;
    }

    public ScheduleProperty getScheduleProperty() { return scheduleProperty; }

    public Workout getWorkout() {
        return workout;
    }

    public List<Media> getBoards() {
        return boards;
    }

    public List<WorkoutStory> getWorkoutStories() {
        return workoutStories;
    }

    public List<User> getUsers() {
        return users;
    }

    /**
     * A boxed Boolean that can be null; using it directly as an if condition unboxes it and throws
     * NullPointerException when it is null.
     */
    public Boolean getUserWorkoutStory() { return userWorkoutStory; }

    public Long getWorkoutStoryId() { return workoutStoryId; }

    public Wod getWod() { return wod; }

    /**
     * Prints only workout, boards and workoutStories. Workout defines no toString of its own, so
     * workout appears as its class name and hash code.
     */
    @Override
    public String toString() {
        return "WorkoutDetail{" +
                ", workout=" + workout +
                ", boards=" + boards +
                ", workoutStories=" + workoutStories +
                '}';
    }
}
