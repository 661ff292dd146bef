/*
 * Shows a human-readable address for a chosen map coordinate in an edit-text form field. A choice
 * arrives through onPlaceSelected, which reverse-geocodes the coordinate into the text and then
 * passes the coordinate to the optional OnLocationUpdate listener. restoreDefaultState reapplies
 * the parameter's visibility and enabled flags. It then shows either the last geocoded address or
 * a "Selecionar" prompt, and zeroes the counter that updateRelatedParameters reads.
 * updateRelatedParameters finds related fields by view tag in the same view tree and resets, shows
 * or hides, or enables or disables them. It then lets each of those fields update its own related
 * fields in turn.
 */
package br.gov.ba.sacdigital.respbuilder.customView;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import br.gov.ba.sacdigital.respbuilder.model.ParameterInfo;
import br.gov.ba.sacdigital.respbuilder.model.ParametroAcao;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class SelectPlaceView extends AppCompatEditText
        implements IAcaoComponentsBehavior, IAcaoLocalizacaoView{

    /**
     * Set only by the ParametroAcao constructor; the two XML constructors leave it null, which
     * restoreDefaultState tests for before reading the flags.
     */
    private ParametroAcao parametroAcao;
    private OnLocationUpdate onLocationUpdate;
    /**
     * Mirrors the text chosen by restoreDefaultState: an empty string when no address is known,
     * otherwise the address itself.
     */
    private String selectedValue;
    private LatLng currentLatLng;
    /**
     * Last address that geocoding produced; restoreDefaultState shows it again in place of the
     * prompt.
     */
    private String defaultValue;
    /**
     * Counts related parameters handled since the last restoreDefaultState, and the VISUALIZAR and
     * HABILITAR toggles run only while it is below the list size. With two related fields that are
     * both found, the first updateRelatedParameters call toggles both and leaves the counter at 2.
     * Later calls toggle nothing until the state is restored.
     */
    private int relatedParametersAux = 0;

    public SelectPlaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectPlaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SelectPlaceView(Context context, ParametroAcao parametroAcao) {
        super(context);
        this.parametroAcao = parametroAcao;
    }

    /**
     * The coordinate is stored before the lookup, so it is kept even when geocoding fails. At most
     * one result is requested. When the lookup fails or finds no address (an empty list), a toast is
     * shown and the text is left as it was.
     */
    public void setAddress(LatLng latLng) {
        this.currentLatLng = latLng;
        Geocoder gcd = new Geocoder(getContext(), Locale.getDefault());
        try {
            List<Address> address = gcd.getFromLocation(
                    this.currentLatLng.latitude,
                    this.currentLatLng.longitude,
                    1);

            String strAddress = address.get(0).getAddressLine(0);
            String city = address.get(0).getLocality();
            String state = address.get(0).getAdminArea();
            String country = address.get(0).getCountryName();
            String postalCode = address.get(0).getPostalCode();

            // Fall back to the individual address parts when there is no address line
            if(strAddress == null || strAddress.equals(""))
                strAddress = ""+city+","+state+","+country+","+postalCode;

            Log.i("LOG","ENDERECO :"+strAddress);
            // Stored here so that a later restoreDefaultState puts this address back in the field.
            defaultValue = strAddress;
            setText(defaultValue);

        } catch (IOException | IndexOutOfBoundsException e) {
            Toast.makeText(getContext(), "Não foi possível pegar seu endereço atual", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPlaceSelected(LatLng latLng) {
        setAddress(latLng);
        if (onLocationUpdate != null){
            onLocationUpdate.onLocationUpdate(latLng);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public View getViewContainer() {
        return null;
    }

    @Override
    public ParametroAcao getParametroAcao() {
        return this.parametroAcao;
    }

    @Override
    public void restoreDefaultState() {
        if(parametroAcao != null) {
            if(parametroAcao.isVisivel()) {
                this.getViewContainer().setVisibility(View.VISIBLE);
            }
            else {
                this.getViewContainer().setVisibility(View.GONE);
            }
            this.setEnabled(parametroAcao.isHabilitado());
        }

        // No address has been geocoded yet, so a prompt is built from the hint. For example, the
        // hint "local" gives "Selecionar local".
        if(defaultValue == null || defaultValue.isEmpty()) {
            setText("Selecionar " + parametroAcao.getHint());
            selectedValue = "";
        }
        else {
            setText(defaultValue);
            selectedValue = defaultValue;
        }

        // Zeroing the counter lets the next updateRelatedParameters call run its toggles again.
        this.relatedParametersAux = 0;
    }

    @Override
    public void updateRelatedParameters() {
        if(getParametroAcao().getParametrosRelacionados() == null)
            return;

        // Searching from the root view finds related fields anywhere in the same window, not only
        // among this view's children.
        View root = getRootView();

        for(ParameterInfo parameterInfo : getParametroAcao().getParametrosRelacionados()) {
            IAcaoComponentsBehavior acaoComponentsBehavior = null;

            try {
                // The tag is the related parameter's name. A tagged view that does not implement
                // IAcaoComponentsBehavior fails the cast; the exception is swallowed and the entry
                // is skipped, just as when no view is found.
                acaoComponentsBehavior = (IAcaoComponentsBehavior) root.findViewWithTag(parameterInfo.getParametro());
            } catch (Exception e) {
            }

            if(acaoComponentsBehavior != null) {

                // Action names are matched exactly. Any other string changes nothing here, but it
                // still advances the counter and triggers the cascade below.
                switch (parameterInfo.getAcao()) {
                    // FILTRAR and CARREGAR_REMOTO act the same: they reset a dependent
                    // AcaoSelectView. Other component kinds are left alone.
                    case "FILTRAR": {
                        if(acaoComponentsBehavior instanceof AcaoSelectView)
                            ((AcaoSelectView) acaoComponentsBehavior).resetFromParentChange();
                    }
                    break;
                    case "CARREGAR_REMOTO": {
                        if(acaoComponentsBehavior instanceof AcaoSelectView)
                            ((AcaoSelectView) acaoComponentsBehavior).resetFromParentChange();
                    }
                    break;
                    case "VISUALIZAR": {
                        // Flips the container's visibility instead of setting a fixed value, so
                        // running the toggle twice would undo it. The counter guard prevents that.
                        if(relatedParametersAux != getParametroAcao().getParametrosRelacionados().size())
                            if (acaoComponentsBehavior.getViewContainer().getVisibility() == View.VISIBLE) {
                                acaoComponentsBehavior.getViewContainer().setVisibility(View.GONE);
                            } else {
                                acaoComponentsBehavior.getViewContainer().setVisibility(View.VISIBLE);
                            }
                    }
                    break;
                    case "HABILITAR": {
                        if(relatedParametersAux != getParametroAcao().getParametrosRelacionados().size())
                            acaoComponentsBehavior.getView().setEnabled(!acaoComponentsBehavior.getView().isEnabled());
                    }
                    break;
                }

                // The counter stops at the list size, so it cannot grow past it.
                if(relatedParametersAux != getParametroAcao().getParametrosRelacionados().size())
                    relatedParametersAux++;

                // Cascades down the chain: a related field that has its own related parameters
                // updates them in turn.
                if (acaoComponentsBehavior.getParametroAcao().getParametrosRelacionados() != null) {
                    if(acaoComponentsBehavior.getParametroAcao().getParametrosRelacionados().size() > 0)
                        acaoComponentsBehavior.updateRelatedParameters();
                }
            }
        }
    }

    public void setOnLocationUpdate(OnLocationUpdate onLocationUpdate) {
        this.onLocationUpdate = onLocationUpdate;
    }
}
