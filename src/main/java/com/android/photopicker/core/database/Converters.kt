package com.android.photopicker.core.database

/**
 * The database's type converters. The generated DAO code stores a
 * [com.android.photopicker.core.banners.BannerDefinition] by its constant name itself, so none is
 * needed yet.
 */
class Converters
