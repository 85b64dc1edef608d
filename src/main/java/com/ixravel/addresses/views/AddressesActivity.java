package com.ixravel.addresses.views;

import android.os.Bundle;

import app.addresses.AddressPresenter;
import app.addresses.adapters.AddressListAdapter;
import app.addresses.adapters.PlaceAdapter;
import app.base.BaseActivity;

import com.deepfries.android.R;
import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Place;

import java.util.List;

/**
 * The saved addresses and the place results it is opened with (JSON), to pick the order's address
 * from; the extras multiSelect and showFooter shape the address list.
 */
public class AddressesActivity extends BaseActivity {

    public AddressPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresses);
        // Missing extras give empty lists, so the screen opens with no rows rather than failing.
        presenter = new AddressPresenter(list("addresses", new TypeToken<List<Address>>() {
        }), list("places", new TypeToken<List<Place>>() {
        }));
        // Both adapters go on the presenter before the lists show, since selecting a row refreshes
        // them through it. Both extras default to false: no checks, no footer.
        presenter.addressAdapter = new AddressListAdapter(this, presenter,
                getIntent().getBooleanExtra("multiSelect", false), getIntent().getBooleanExtra("showFooter", false));
        presenter.placeAdapter = new PlaceAdapter(this, presenter);
        setList(findViewById(R.id.addresses), presenter.addressAdapter);
        setList(findViewById(R.id.places), presenter.placeAdapter);
    }
}
