package com.eltedex.associate.associateFlow.amazonaffli.models;

/** Links of the Amazon item; no field of it is read. */
public class ItemLinks {
}
