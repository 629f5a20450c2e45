/*
 * Serializable read-only link between a class and a coach, carrying the coach's name, the
 * registering worker and an update timestamp; toString prints all five fields.
 */
package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

public class ClassCoach implements Serializable {

	private static final long serialVersionUID = -4576915647654529536L;

	/**
	 * No setter or constructor is declared, so nothing in the class writes these fields.
	 */
	private Long classId;

	private Long coachId;

	private String coachName;

	private Long workId;

	private String updateAt;

	public Long getClassId() {
		return classId;
	}

	public Long getCoachId() {
		return coachId;
	}

	public String getCoachName() {
		return coachName;
	}

	public Long getWorkId() {
		return workId;
	}

	public String getUpdateAt() {
		return updateAt;
	}

	@Override
	public String toString() {
		return "ClassCoach{" +
				"classId=" + classId +
				", coachId=" + coachId +
				", coachName='" + coachName + '\'' +
				", workId=" + workId +
				", updateAt='" + updateAt + '\'' +
				'}';
	}
}
