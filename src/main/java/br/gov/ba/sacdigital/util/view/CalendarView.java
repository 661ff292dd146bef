/*
 * Draws a month as a grid of 42 midnight Dates, marks the days in the event set and tracks one
 * selected day. iniciar inflates the layout, wires the month arrows to mudarMes and grid taps to
 * the listener, then draws the current month. updateCalendar rebuilds the date list and a fresh
 * DiaAdapter, whose getView reads the shared fields eventos, diaSelecionado and mesAtual at draw
 * time. Paging calls setEvents on the EventHandler so the owner can supply the new month's days.
 */
package br.gov.ba.sacdigital.util.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.databinding.ControlCalendarBinding;
import br.gov.ba.sacdigital.databinding.ControlCalendarDayBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar (layout control_calendar): a header with the month and arrows to page between
 * months, and a grid of six weeks starting on Sunday. Days that are in the event set (the days
 * offered for scheduling) are marked; a tapped event day is shown as selected. Every tapped day
 * goes to the EventHandler, which decides whether it is accepted.
 */
public class CalendarView extends LinearLayout {

    /**
     * Six rows of seven days always fit a whole month.
     */
    private static final int DIAS_NA_GRADE = 42;

    /**
     * Month names in the header come out in Brazilian Portuguese whatever the device language.
     */
    private final Locale locale = new Locale("pt", "BR");
    /**
     * Only its year and month matter: they decide which month is drawn and which cells count as
     * inside it. Paging changes it in place.
     */
    private final Calendar mesAtual = Calendar.getInstance();
    /**
     * Cell dates are compared with equals, so entries must be exactly midnight in the default time
     * zone; a date with any other time never matches.
     */
    private HashSet<Date> eventos = new HashSet<>();
    /**
     * It stays set when paging or when updateCalendar replaces the events, and getView highlights
     * it wherever its date appears, even if it is no longer an event day.
     */
    private Date diaSelecionado;
    private boolean clicavel = true;
    private EventHandler eventHandler;

    private ControlCalendarBinding binding;

    public CalendarView(Context context) {
        super(context);
        iniciar(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniciar(context);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniciar(context);
    }

    private void iniciar(Context context) {
        setOrientation(VERTICAL);
        binding = ControlCalendarBinding.inflate(LayoutInflater.from(context), this, true);

        binding.calendarPrevButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mudarMes(-1);
            }
        });
        binding.calendarNextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mudarMes(1);
            }
        });

        binding.calendarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!clicavel) {
                    return;
                }
                Date dia = (Date) parent.getItemAtPosition(position);
                // Only an event day becomes selected. Other days keep the old selection but are
                // still passed to the handler below.
                if (eventos.contains(dia)) {
                    // The visible cells are redrawn so the old selection loses its highlight and
                    // the new one gains it.
                    diaSelecionado = dia;
                    ((ArrayAdapter<?>) binding.calendarGrid.getAdapter()).notifyDataSetChanged();
                }
                if (eventHandler != null) {
                    eventHandler.onDayClick(dia);
                }
            }
        });

        // Draws the current month with no event days until the owner calls updateCalendar.
        updateCalendar(eventos);
    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * With false, taps on days are ignored. The month arrows keep working.
     */
    public void setClicable(boolean clicavel) {
        this.clicavel = clicavel;
    }

    /**
     * Redraws the shown month with these event days. Each date must be a midnight of the default
     * time zone, as SimpleDateFormat("dd-MM-yyyy").parse gives.
     */
    public void updateCalendar(HashSet<Date> eventos) {
        // A null argument becomes an empty set, so getView and the tap listener never need a null
        // check.
        this.eventos = eventos != null ? eventos : new HashSet<Date>();

        Calendar dia = (Calendar) mesAtual.clone();
        dia.set(Calendar.DAY_OF_MONTH, 1);
        zerarHora(dia);
        // Back to the Sunday on or before the 1st.
        dia.add(Calendar.DAY_OF_MONTH, -(dia.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));

        // Example: if the 1st is a Wednesday (DAY_OF_WEEK 4, SUNDAY 1), the start moves back 4 - 1
        // = 3 days. Cells 0 to 2 then belong to the previous month, and the 42 cells end inside
        // the next month.
        List<Date> dias = new ArrayList<>();
        while (dias.size() < DIAS_NA_GRADE) {
            dias.add(dia.getTime());
            dia.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Gives a lower-case month name followed by the year; the next line capitalizes only its
        // first letter.
        String mes = new SimpleDateFormat("MMMM yyyy", locale).format(mesAtual.getTime());
        binding.calendarDateDisplay.setText(mes.substring(0, 1).toUpperCase(locale) + mes.substring(1));
        binding.calendarGrid.setAdapter(new DiaAdapter(getContext(), dias));
    }

    private void mudarMes(int meses) {
        // Calendar.add rolls the year, so paging back from January shows December of the previous
        // year.
        mesAtual.add(Calendar.MONTH, meses);
        // The current events are redrawn first; the handler may then replace them through
        // updateCalendar.
        updateCalendar(eventos);
        if (eventHandler != null) {
            eventHandler.setEvents();
        }
    }

    private static void zerarHora(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * One control_calendar_day cell per date. Days outside the shown month are greyed, today is
     * bold, event days get the "available" background and the selected day the "selected" one.
     */
    private class DiaAdapter extends ArrayAdapter<Date> {

        /**
         * Today's midnight is fixed when the adapter is built, so a view left open past midnight
         * keeps the old day bold until the next redraw.
         */
        private final Date hoje;

        DiaAdapter(Context context, List<Date> dias) {
            super(context, R.layout.control_calendar_day, dias);
            Calendar calendar = Calendar.getInstance();
            zerarHora(calendar);
            hoje = calendar.getTime();
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // The recycled cell is reused. Typeface, background and text colour are all set below,
            // so no style carries over from the cell's previous date.
            TextView tvDia = convertView != null
                    ? (TextView) convertView
                    : ControlCalendarDayBinding.inflate(LayoutInflater.from(getContext()), parent, false).getRoot();

            Date data = getItem(position);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(data);

            tvDia.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            tvDia.setTypeface(null, data.equals(hoje) ? Typeface.BOLD : Typeface.NORMAL);

            int corTexto;
            // Selection wins over the event style, and both win over the in-month or other-month
            // colour.
            if (data.equals(diaSelecionado)) {
                tvDia.setBackgroundResource(R.drawable.calendar_dia_selecionado);
                corTexto = R.color.calendar_texto_selecionado;
            } else if (eventos.contains(data)) {
                tvDia.setBackgroundResource(R.drawable.calendar_dia_disponivel);
                corTexto = R.color.calendar_texto_disponivel;
            } else {
                tvDia.setBackgroundResource(0);
                // Only the month is compared, not the year. A 42-day grid spans less than a year,
                // so other-month cells always have a different month number.
                corTexto = calendar.get(Calendar.MONTH) == mesAtual.get(Calendar.MONTH)
                        ? R.color.calendar_texto_dia
                        : R.color.calendar_texto_outro_mes;
            }
            tvDia.setTextColor(ContextCompat.getColor(getContext(), corTexto));
            return tvDia;
        }
    }

    /**
     * onDayClick receives every tapped day (a midnight). setEvents is called after the user pages
     * to another month.
     */
    public interface EventHandler {
        void onDayClick(Date date);

        void setEvents();
    }
}
