/*
 * Shows subscription records in a RecyclerView, one row per entry of the public records list.
 * Callers fill or replace records and must notify the adapter themselves, because nothing here
 * does. onCreateViewHolder inflates a row binding with the stored context. onBindViewHolder copies
 * six preformatted string fields of the record into that row's text views.
 */
package com.galderio.translator.module.renewal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galderio.translator.databinding.KmbtvBinding
import com.tools.pay.entity.SubscribeRecord

class OpenRecordAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val records: ArrayList<SubscribeRecord> = ArrayList()

    override fun getItemCount(): Int = records.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast always holds.
        val viewHolder = holder as OpenRecordViewHolder
        val record = records[position]
        val binding = viewHolder.binding
        binding.vipStartTime.text = record.vipStartTimeStr
        binding.vipEndTime.text = record.vipEndTimeStr
        binding.appName.text = record.appName
        binding.channel.text = record.channelStr
        binding.payTime.text = record.payTimeStr
        binding.transactionId.text = record.transactionId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = KmbtvBinding.inflate(inflater, parent, false)
        return OpenRecordViewHolder(binding)
    }

    inner class OpenRecordViewHolder(val binding: KmbtvBinding) : RecyclerView.ViewHolder(binding.root)
}
