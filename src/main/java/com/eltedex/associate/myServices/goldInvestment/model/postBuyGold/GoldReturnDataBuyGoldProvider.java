/*
 * An empty type with no fields or methods.
 */
package com.eltedex.associate.myServices.goldInvestment.model.postBuyGold;

public class GoldReturnDataBuyGoldProvider {
}
