/*
 * Holds one media grid cell's view, adding nothing to ViewHolder.
 */
package app.library.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view)
