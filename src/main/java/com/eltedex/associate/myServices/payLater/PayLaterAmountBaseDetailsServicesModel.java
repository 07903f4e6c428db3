/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.eltedex.associate.myServices.payLater;

public class PayLaterAmountBaseDetailsServicesModel {
}
