package com.eltedex.associate.associateFlow.amazonaffli.models;

/** The request echo of an Amazon cart answer; no field of it is read. */
public class Request {
}
