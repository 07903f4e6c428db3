package com.eltedex.associate.associateFlow.model.activityModel;

/** The activity of a planning message; no field of it is read. */
public class Activity {
}
