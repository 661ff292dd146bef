/*
 * Feeds a ViewPager with highlight banners, each page showing a Destaque image loaded by Glide.
 * Tapping a page opens the item's link in an outside app or, when there is no link, the detail
 * screen for its service code. Pages are built in instantiateItem and removed in destroyItem. The
 * inflated page view is itself the key the pager holds, which isViewFromObject compares back.
 */
package br.gov.ba.sacdigital.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import br.gov.ba.sacdigital.DetalheServico.DetalheServicoActivity;
import br.gov.ba.sacdigital.Models.Destaque;
import br.gov.ba.sacdigital.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class DestaqueAdapter extends PagerAdapter {
    private List<Destaque> mlist;
    private Context context;

    public DestaqueAdapter(Context context, List<Destaque> mlist){
        this.mlist = mlist;
        this.context = context;
    }

    /**
     * Clears the list in place without notifying; the pager sees the change at its next
     * notifyDataSetChanged, for example from addItem.
     */
    public void limparLista(){
        mlist.clear();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View v, @NonNull Object o) {
        // instantiateItem returns the page view as its key, so a page matches its key only when
        // both are the same object.
        return v.equals(o);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FrameLayout viewItem = (FrameLayout) inflater.inflate(R.layout.item_destaque,null);
        // The page is added and returned even when the list is empty, in which case it stays
        // unbound.
        container.addView(viewItem);
        if (mlist.size() > 0) {
            final Destaque item = mlist.get(position);
            ImageView img_destaque = (ImageView) viewItem.findViewById(R.id.img_destaque);
            TextView tv_isnt = (TextView) viewItem.findViewById(R.id.tv_destaque);
            RequestOptions requestOptions = new RequestOptions().centerCrop();

            // centerCrop scales the image to fill the ImageView and crops what overflows.
            Glide.with(context).load(item.getUrl_img()).apply(requestOptions).into(img_destaque);

            img_destaque.setContentDescription(context.getResources().getString(R.string.service_spotlight) + ": "
                    + item.getTitulo());

            viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-empty link takes priority over the service code; with both empty the
                    // tap does nothing.
                    if (!item.getLink().isEmpty()){
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(item.getLink()));
                        try {
                            context.startActivity(i);
                        } catch (Exception e) {
                            Toast.makeText(context, context.getResources().getString(R.string.cannot_open_link),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        if (!item.getCod().isEmpty()) {
                            Intent i = new Intent(context, DetalheServicoActivity.class);
                            i.putExtra("COD", item.getCod());
                            // From an Activity the detail screen is started for a result with
                            // request code 22, so that Activity receives onActivityResult; any
                            // other context just starts it.
                            if(context instanceof  Activity){
                                ((Activity)context).startActivityForResult(i, 22);
                            }else {
                                context.startActivity(i);
                            }
                        }
                    }
                }
            });
        }
        return viewItem;
    }

    public void addItem(Destaque item) {
        mlist.add(item);
        notifyDataSetChanged();
    }
}
