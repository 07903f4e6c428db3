package com.eltedex.associate.appFlow.model.version;

/**
 * The "address" part of the start-up configuration; no field of it is read.
 */
public class Address {
}
