package com.filmm.filmm.domain.model.shop

/** A full-screen offer shown between workspace steps. */
class InterstitialItem(val title: String)
