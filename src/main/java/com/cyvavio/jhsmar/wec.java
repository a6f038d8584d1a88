/*
 * Shows the wec layout and nothing more; it has no fields, listeners or logic of its own.
 */
package com.cyvavio.jhsmar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class wec extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wec);
    }
}
