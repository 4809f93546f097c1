/*
 * Activity that, when created, inflates its layout and adds a new UnlockFragment into the
 * container view. The fragment is added through a transaction that is committed immediately.
 */
package com.telteno.ucf.key.ui.autofill;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.R;

import app.di.UnlockFragment;

public final class AuthActivity extends AppCompatActivity {

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558432);
        FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, new UnlockFragment());
        transaction.commit();
    }
}
