package com.eltedex.associate.blockchain.model;

public class RechargeTutoModel {
}
