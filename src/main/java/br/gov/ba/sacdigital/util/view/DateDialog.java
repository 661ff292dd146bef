/*
 * Shows a DatePickerDialog that opens on today's date. When the user confirms, onDateSet formats
 * the picked day as "dd-MM-yyyy" and passes it to the listener given through setListener. With no
 * listener set, the choice is dropped.
 */
package br.gov.ba.sacdigital.util.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker dialog. It opens on today and hands the chosen day to its ChoiceData listener as
 * "dd-MM-yyyy", the format the scheduling steps store and compare.
 */
public class DateDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private ChoiceData listener;

    public void setListener(ChoiceData listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar hoje = Calendar.getInstance();
        // This fragment is itself the OnDateSetListener, so a confirmed pick comes back to
        // onDateSet.
        return new DatePickerDialog(requireActivity(), this,
                hoje.get(Calendar.YEAR), hoje.get(Calendar.MONTH), hoje.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * month counts from 0, as in Calendar.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (listener != null) {
            // Locale.US keeps ASCII digits, and the zero padding turns dayOfMonth 5 with month
            // index 2 into "05-03-" followed by the four-digit year.
            listener.choice(String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year));
        }
    }

    /**
     * Receives the chosen date as "dd-MM-yyyy".
     */
    public interface ChoiceData {
        void choice(String date);
    }
}
