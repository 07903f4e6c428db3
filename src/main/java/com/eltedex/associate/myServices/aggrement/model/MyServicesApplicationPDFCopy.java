/*
 * Declares an empty type with no fields, methods or constructor.
 */
package com.eltedex.associate.myServices.aggrement.model;

public class MyServicesApplicationPDFCopy {
}
