/*
 * Shows a numbered list of VideoBean rows, each with a title and a button whose label and
 * background depend on a per-item flag read from SpUtils under "key_is_learn_song" plus the item
 * id. Items arrive through addVideos, which appends them and notifies only the new range. Tapping
 * a row's button opens PractiseAct with the whole list and the tapped position, so that screen can
 * start from that item.
 */
package com.midaza.shortvideo.greathit.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.activity.PractiseAct
import unnamed.SpUtils

class PractiseAdapter : RecyclerView.Adapter<PractiseAdapter.viewHolder>() {

    /**
     * Backing list. It only grows, through addVideos, so the positions of existing items stay
     * stable.
     */
    private var videoList: ArrayList<VideoBean> = arrayListOf()

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        return viewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.practise_adapter_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        // The flag is read on every bind, so a change made elsewhere shows only after this row is
        // rebound.
        if(SpUtils.getBoolean("key_is_learn_song"+videoList[position].id, false)) {
            holder.goNextView.text = "已完成"
            holder.goNextView.setBackgroundResource(R.drawable.shape_e7d8ff_crn18)
        }else{
            holder.goNextView.text = "去完成"
            holder.goNextView.setBackgroundResource(R.drawable.shape_b284fc_crn18)
        }
        holder.goNextView.setOnClickListener {
            val intent = Intent(holder.itemView.context, PractiseAct::class.java)
            // The full list is passed, not just the tapped item, together with its index.
            intent.putExtra("bean",videoList)
            intent.putExtra("position",position)
            holder.itemView.context.startActivity(intent)
        }
        holder.titleView.text = videoList[position].title

        // Row numbers are 1-based: position 0 shows "1".
        holder.numView.text = (position + 1).toString()

    }

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goNextView: TextView = itemView.findViewById(R.id.tv_go_next)
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val numView: TextView = itemView.findViewById(R.id.tv_num)
    }

    /**
     * Notifies from the old size onward. For example, 3 existing items plus 2 new ones notify an
     * insertion at positions 3 and 4.
     */
    fun addVideos(list: List<VideoBean>) {
        val lastPosition = videoList.size
        videoList.addAll(list)
        notifyItemRangeInserted(lastPosition, list.size)
    }

}
