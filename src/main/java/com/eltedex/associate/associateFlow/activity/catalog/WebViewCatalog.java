package com.eltedex.associate.associateFlow.activity.catalog;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * "View cart" after a product was added to the cart: opens the cart.
 */
public class WebViewCatalog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, CartDetailsActivity.class));
        finish();
    }
}
