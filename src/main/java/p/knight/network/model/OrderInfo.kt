/*
 * Holds one order's fields and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two lists must change together.
 * statusName turns the numeric status into display text, reading a saved code from shared
 * preferences for status 1.
 */
package p.knight.network.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import p.knight.BaseApp

data class OrderInfo(
        val ordersCode: String? = null,
        val clientName: String? = null,
        val clientCode: String? = null,
        val phone: String? = null,
        val createTime: String? = null,
        val endTime: String? = null,
        val ordersDate: String? = null,
        val app: String? = null,
        val status: Int = 0,
        val overdue_level: Int = 0,
        val amount: Double = 0.0,
        var totalAmount: Double = 0.0,
        val originationFee: Double = 0.0,
        val receivedAmount: Double = 0.0,
        val overdueDays: Int = 0
) : Parcelable {
    /**
     * Reads eight strings, then two ints, four doubles and a final int, matching writeToParcel;
     * any change in order or type shifts every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt()) {
    }

    fun statusName(): String {
        // Status 2 splits on overdue_level: for example, status 2 with level 1 gives "Overdue" and
        // level 0 gives "Ongoing". Any value other than 1 or 2, including the default 0, falls to
        // "Wait for review".
        return when (status) {
            2 -> {
                if (overdue_level > 0) {
                    "Overdue"
                } else {
                    "Ongoing"
                }
            }
            1 -> {
                // Read from the app-wide instance on every call; a missing key yields the empty
                // default, which drops the bracketed suffix.
                val code = BaseApp.instance.getSharedPreferences("knight_config", Context.MODE_PRIVATE).getString("code_knight_company", "")
                if (code.isNullOrEmpty()) {
                    "Waiting for Disbursement"
                } else {
                    "Waiting for Disbursement ($code)"
                }
            }
            else -> "Wait for review"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ordersCode)
        parcel.writeString(clientName)
        parcel.writeString(clientCode)
        parcel.writeString(phone)
        parcel.writeString(createTime)
        parcel.writeString(endTime)
        parcel.writeString(ordersDate)
        parcel.writeString(app)
        parcel.writeInt(status)
        parcel.writeInt(overdue_level)
        parcel.writeDouble(amount)
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(originationFee)
        parcel.writeDouble(receivedAmount)
        parcel.writeInt(overdueDays)
    }

    /**
     * Named CREATOR so the Parcelable framework finds it; newArray returns an array of nulls for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            return OrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }

}
