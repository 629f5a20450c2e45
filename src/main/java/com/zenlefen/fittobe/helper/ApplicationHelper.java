/*
 * Decides whether a coach can be chosen by combining a class's teaching method with the
 * select-coach flag of the current user's company.
 */
package com.zenlefen.fittobe.helper;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.model.WorkoutClass;
import com.zenlefen.fittobe.util.IntegerUtils;

import org.apache.commons.lang3.BooleanUtils;

public final class ApplicationHelper {
  /**
   * Returns true only if the class is non-null, its teach method equals the PT value, and the
   * company flag is true. A null class gives false, though the company flag is still read.
   */
  public static boolean isSelectCoach(WorkoutClass workoutClass) {
    boolean isPT = false;
    if (workoutClass != null) {
      isPT = IntegerUtils.isEquals(workoutClass.getTeachMethod(), ScheduleApi.TeachMethod.PT);
    }

    boolean selectCoach = isSelectCoach();
    return isPT && selectCoach;
  }

  /**
   * BooleanUtils.isTrue maps a null flag to false, so a company that has no value counts as not
   * allowing coach selection.
   */
  public static boolean isSelectCoach() {
    return BooleanUtils.isTrue(
        GlobalApplication.getInstance().getUserRepository().getCompany().getSelectCoach());
  }
}
