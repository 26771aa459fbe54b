/*
 * Shows one album's media in a selectable grid headed by the album's name. The paging data comes
 * from the ViewModel, and taps toggle items in the shared Selection, whose state feeds back into
 * the grid.
 */
package com.android.photopicker.features.categorygrid

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.photopicker.core.components.MediaGrid
import com.android.photopicker.data.model.Group

/** The grid of [album]'s media, under its name. */
@Composable
fun AlbumMediaGridForCategories(album: Group.BaseAlbum, viewModel: CategoryGridViewModel = viewModel()) {
    // remember keyed on the album keeps the same paging flow across recompositions and builds a
    // new one only when the album changes.
    val items = remember(album) { viewModel.albumMedia(album) }.collectAsLazyPagingItems()
    val selection by viewModel.selection.flow.collectAsState()
    // Toggling updates the selection flow collected above, which recomposes the grid with the new
    // state.
    MediaGrid(items, selection, viewModel.selection::toggle) {
        Text(album.displayName, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
    }
}
