package com.solrivex.app;

public final class R {}
