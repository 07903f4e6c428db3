package com.eltedex.associate.associateFlow.amazonaffli.models;

/** Image shape of the Amazon item; no field of it is read. */
public class ThumbnailImage {
}
