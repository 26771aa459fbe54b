package com.android.photopicker.extensions

import android.net.Uri
import androidx.navigation.NavController
import com.android.photopicker.core.navigation.PhotopickerDestinations
import com.android.photopicker.data.model.Group

/** Opens the grid of [album]'s media, for an album that a category or search suggests. */
fun NavController.navigateToAlbumMediaGridForCategories(album: Group.BaseAlbum) =
    navigate(
        "${PhotopickerDestinations.ALBUM_MEDIA_GRID_FOR_CATEGORIES.route}/" +
            "${Uri.encode(album.id)}/${Uri.encode(album.displayName)}"
    )
