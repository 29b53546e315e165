package com.solrivex.app;

import android.view.View;

class MoviesNavClickListener2 implements View.OnClickListener {

    final ChannelsActivity channels;

    private final ActivityNavigator navigator;



    MoviesNavClickListener2(ChannelsActivity channels, ActivityNavigator navigator) {

        this.channels = channels;

        this.navigator = navigator;

    }

    @Override

    public void onClick(View v) {

        navigator.navigateTo(MoviesActivity.class);

    }

}
