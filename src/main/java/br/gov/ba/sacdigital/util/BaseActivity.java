package br.gov.ba.sacdigital.util;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's screens. It adds nothing of its own: the screens use the
 * AppCompatActivity API (support action bar, fragment manager) through it.
 */
public class BaseActivity extends AppCompatActivity {
}
