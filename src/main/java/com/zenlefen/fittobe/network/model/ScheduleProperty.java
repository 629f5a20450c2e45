/*
 * Carries a schedule's reservation window and cancellation limit as text, plus whether cancelling
 * is allowed.
 */
package com.zenlefen.fittobe.network.model;

public class ScheduleProperty
{
	String reserveLimitStart;
	String reserveLimitEnd;
	String cancelLimit;
	/**
	 * Fields are package-private, so classes in this package can write them directly; cancelable
	 * is primitive and defaults to false.
	 */
	boolean cancelable;

	public String getReserveLimitStart()
	{
		return reserveLimitStart;
	}

	public String getReserveLimitEnd()
	{
		return reserveLimitEnd;
	}

	public String getCancelLimit()
	{
		return cancelLimit;
	}

	public boolean isCancelable()
	{
		return cancelable;
	}

}
