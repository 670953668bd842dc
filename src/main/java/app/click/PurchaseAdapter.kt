/*
 * Fills a RecyclerView with purchase plans from a list of Billing items and styles each row by
 * which plan the user owns. onCreateViewHolder inflates a row and wraps it in PurchaseViewHolder,
 * which looks up its child views once. onBindViewHolder then reads the item at the position, loads
 * its image with Picasso, fills price, title and subtitle, and attaches an ItemClickListener. The
 * row's look is then chosen by matching billingType against the subscription flags in AdsPrefs,
 * with mContext used to resolve colors. The two public helpers apply visibility and color changes
 * to a given holder.
 */
package app.click

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.resources.ColorRes
import app.resources.DrawableRes
import app.resources.LayoutIds
import app.resources.ViewIds

import app.callback.ItemActionListener
import app.server.config.AdsPrefs

import com.squareup.picasso.Picasso

import engine.app.server.v2.Billing

/**
 * listItem is read by position in every bind and its size is the row count, so changes to it must
 * be paired with a notify call on the adapter; mContext is only used to resolve color resources.
 */
class PurchaseAdapter(var mContext: Context, @JvmField var listItem: ArrayList<Billing>, mPackageName: String, @JvmField var itemClick: ItemActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row uses the same layout, so viewType is ignored; the view is inflated without a
     * parent and RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PurchaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.adapter_purchase_item, null)
        )
    }

    /**
     * Property initializers and the init block run in declaration order, each doing one
     * findViewById lookup, so every lookup happens once per holder instead of on every bind; an id
     * missing from the layout makes a non-null property throw at construction.
     */
    class PurchaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val purchasedIcon: ImageView = itemView.findViewById(ViewIds.iv_purchased_icon)
        val proTitle: TextView = itemView.findViewById(ViewIds.tv_pro_title)
        val proSubtitle: TextView = itemView.findViewById(ViewIds.tv_pro_subtitle)

        init {
            val btnPurchase: Button = itemView.findViewById(ViewIds.btn_pro)
        }

        val proPrice: TextView = itemView.findViewById(ViewIds.tv_price_pro)
        val subsPrice: TextView = itemView.findViewById(ViewIds.tv_price_subs)
        val arrowIcon: ImageView = itemView.findViewById(ViewIds.iv_arrow)
        val proIcon: ImageView = itemView.findViewById(ViewIds.iv_pro)
        val parentLayout: RelativeLayout = itemView.findViewById(ViewIds.rl_parentPro)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only PurchaseViewHolder; adding
        // another holder type would make this throw ClassCastException.
        val holderView: PurchaseViewHolder = holder as PurchaseViewHolder

        // Picasso fetches productImage in the background and sets it on proIcon when loaded.
        Picasso.get().load(
            listItem.get(
                position
            ).productImage
        ).into(holderView.proIcon)

        val productPrice = listItem.get(
            position
        ).productPrice
        // Html.fromHtml parses the price as markup and toString keeps only the text, so tags are
        // dropped and character entities become the characters they name.
        holderView.proPrice.setText(Html.fromHtml(productPrice).toString())
        holderView.proTitle.setText(listItem.get(position).productTitle)
        holderView.proSubtitle.setText(listItem.get(position).productSubtitle)
        // The listener is given the adapter and the position as of this bind.
        holderView.parentLayout.setOnClickListener(
            ItemClickListener(this, position)
        )
        // billingType is compared with the exact, case-sensitive strings below; null goes to the
        // outer else branch and any unknown string to the inner else, and both give the same
        // default styling.
        val planType = listItem[position].billingType
        // The plan cases share one rule: the row is highlighted when its own AdsPrefs flag is set,
        // and otherwise dimmed to half opacity when a flag later in the order weekly, monthly,
        // quarterly, halfYear, yearly, pro is set. For example, with only isQuarterly true, the
        // weekly and monthly rows are dimmed, the quarterly row is highlighted, and the half-year,
        // yearly and pro rows keep their layout look.
        if (planType != null) when (planType) {
            "monthly" -> {
                // Writes the monthly flag to standard output on each bind of a monthly row.
                println("Slave.hasPurchased slave..." + AdsPrefs.isMonthly)
                // Highlighting swaps the background to purchased_plan_bg, switches title, subtitle
                // and price to the purchased colors, tints the arrow white and shows both icons;
                // the other plan cases repeat this sequence.
                if (AdsPrefs.isMonthly) {
                    holderView.parentLayout.setBackgroundResource(DrawableRes.purchased_plan_bg)
                    holderView.proTitle.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_text_color
                        )
                    )
                    holderView.proSubtitle.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_text_color
                        )
                    )
                    holderView.proPrice.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_price_color
                        )
                    )
                    // backgroundTintList tints the arrow's background drawable, not its image
                    // content.
                    holderView.arrowIcon.backgroundTintList = ContextCompat.getColorStateList(
                        mContext,
                        ColorRes.white
                    )
                    // The bind only switches these icons on; their starting visibility comes from
                    // the inflated layout.
                    holderView.purchasedIcon.visibility = View.VISIBLE
                    holderView.proIcon.visibility = View.VISIBLE
                } else if (AdsPrefs.isPro || AdsPrefs.isQuarterly || AdsPrefs.isHalfYearly || AdsPrefs.isYearly) {
                    // Alpha on the parent layout fades the whole row, children included, to 50%.
                    holderView.parentLayout.alpha = 0.5f
                }
                // The label is set whether or not the plan is owned.
                holderView.subsPrice.text = "Monthly Subscription"
            }
            "weekly" -> {
                if (AdsPrefs.isWeekly) {
                    holderView.parentLayout.setBackgroundResource(DrawableRes.purchased_plan_bg)
                    holderView.proTitle.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_text_color
                        )
                    )
                    holderView.proSubtitle.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_text_color
                        )
                    )
                    holderView.proPrice.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_price_color
                        )
                    )
                    holderView.arrowIcon.backgroundTintList = ContextCompat.getColorStateList(
                        mContext,
                        ColorRes.white
                    )
                    holderView.purchasedIcon.visibility = View.VISIBLE
                    holderView.proIcon.visibility = View.VISIBLE
                } else if (AdsPrefs.isPro || AdsPrefs.isMonthly || AdsPrefs.isQuarterly || AdsPrefs.isHalfYearly || AdsPrefs.isYearly) {
                    // Weekly is first in the order, so ownership of any other plan dims it.
                    holderView.parentLayout.alpha = 0.5f
                }
                holderView.subsPrice.text = "Weekly Subscription"
            }
            "quarterly" -> {
                if (AdsPrefs.isQuarterly) {
                    holderView.parentLayout.setBackgroundResource(DrawableRes.purchased_plan_bg)
                    holderView.proTitle.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_text_color
                        )
                    )
                    holderView.proSubtitle.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_text_color
                        )
                    )
                    holderView.proPrice.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_price_color
                        )
                    )
                    holderView.arrowIcon.backgroundTintList = ContextCompat.getColorStateList(
                        mContext,
                        ColorRes.white
                    )
                    holderView.purchasedIcon.visibility = View.VISIBLE
                    holderView.proIcon.visibility = View.VISIBLE
                } else if (AdsPrefs.isPro || AdsPrefs.isHalfYearly || AdsPrefs.isYearly) {
                    // Weekly and monthly ownership are not checked here, so owning only a shorter
                    // plan leaves the quarterly row at full opacity.
                    holderView.parentLayout.alpha = 0.5f
                }
                holderView.subsPrice.text = "Quarterly Subscription"
            }
            "halfYear" -> {
                if (AdsPrefs.isHalfYearly) {
                    holderView.parentLayout.setBackgroundResource(DrawableRes.purchased_plan_bg)
                    holderView.proTitle.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_text_color
                        )
                    )
                    holderView.proSubtitle.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_text_color
                        )
                    )
                    holderView.proPrice.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_price_color
                        )
                    )
                    holderView.arrowIcon.backgroundTintList = ContextCompat.getColorStateList(
                        mContext,
                        ColorRes.white
                    )
                    holderView.purchasedIcon.visibility = View.VISIBLE
                    holderView.proIcon.visibility = View.VISIBLE
                } else if (AdsPrefs.isPro || AdsPrefs.isYearly) {
                    // Only pro or yearly ownership dims the half-year row.
                    holderView.parentLayout.alpha = 0.5f
                }
                holderView.subsPrice.text = "Half Yearly Subscription"
            }
            "yearly" -> {
                if (AdsPrefs.isYearly) {
                    holderView.parentLayout.setBackgroundResource(DrawableRes.purchased_plan_bg)
                    holderView.proTitle.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_text_color
                        )
                    )
                    holderView.proSubtitle.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_text_color
                        )
                    )
                    holderView.proPrice.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_price_color
                        )
                    )
                    holderView.arrowIcon.backgroundTintList = ContextCompat.getColorStateList(
                        mContext,
                        ColorRes.white
                    )
                    holderView.purchasedIcon.visibility = View.VISIBLE
                    holderView.proIcon.visibility = View.VISIBLE
                } else if (AdsPrefs.isPro) {
                    // The yearly row is dimmed only by pro ownership.
                    holderView.parentLayout.alpha = 0.5f
                }
                holderView.subsPrice.text = "Yearly Subscription"
            }
            "pro" -> {
                // Pro is last in the order, so this case has no dimming branch.
                if (AdsPrefs.isPro) {
                    holderView.parentLayout.setBackgroundResource(DrawableRes.purchased_plan_bg)
                    holderView.proTitle.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_text_color
                        )
                    )
                    holderView.proSubtitle.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_text_color
                        )
                    )
                    holderView.proPrice.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorRes.inapp_puchased_price_color
                        )
                    )
                    holderView.arrowIcon.backgroundTintList = ContextCompat.getColorStateList(
                        mContext,
                        ColorRes.white
                    )
                    holderView.purchasedIcon.visibility = View.VISIBLE
                    holderView.proIcon.visibility = View.VISIBLE
                }
                // The pro plan is labeled as lifetime, unlike the period names used by the other
                // cases.
                holderView.subsPrice.text = "Lifetime Subscription"
            }
            "free" -> if (!AdsPrefs.isPurchased(mContext)) {
                // The free row takes the highlighted background only while AdsPrefs.isPurchased
                // reports no purchase, but with the unselected and selected colors instead of the
                // purchased ones, and it shows no icons and sets no subsPrice label; once anything
                // is purchased, the free row gets no styling at all here.
                holderView.parentLayout.setBackgroundResource(DrawableRes.purchased_plan_bg)
                holderView.proTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        ColorRes.inapp_unselected_text_color
                    )
                )
                holderView.proSubtitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        ColorRes.inapp_unselected_text_color
                    )
                )
                holderView.proPrice.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        ColorRes.inapp_selected_text_color
                    )
                )
                holderView.arrowIcon.backgroundTintList = ContextCompat.getColorStateList(
                    mContext,
                    ColorRes.white
                )
            }
            else -> {
                // Any billingType not listed above falls back to the corner_color background and
                // the unselected title and subtitle colors.
                holderView.parentLayout.setBackgroundResource(DrawableRes.corner_color)
                holderView.proTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        ColorRes.inapp_unselected_text_color
                    )
                )
                holderView.proSubtitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        ColorRes.inapp_unselected_text_color
                    )
                )
                holderView.proPrice.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        ColorRes.inapp_selected_text_color
                    )
                )
                holderView.arrowIcon.backgroundTintList = ContextCompat.getColorStateList(
                    mContext,
                    ColorRes.white
                )
            }
        } else {
            // A null billingType gets the same default look as an unknown one.
            holderView.parentLayout.setBackgroundResource(DrawableRes.corner_color)
            holderView.proTitle.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    ColorRes.inapp_unselected_text_color
                )
            )
            holderView.proSubtitle.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    ColorRes.inapp_unselected_text_color
                )
            )
            holderView.proPrice.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    ColorRes.inapp_selected_text_color
                )
            )
            holderView.arrowIcon.backgroundTintList = ContextCompat.getColorStateList(
                mContext,
                ColorRes.white
            )
        }
    }

    /**
     * Only a true argument changes anything: it shows both icons, and false leaves their
     * visibility as it was.
     */
    fun setPurchasedVisible(visible: Boolean, holderView: PurchaseViewHolder) {
        if (visible) {
            holderView.purchasedIcon.visibility = View.VISIBLE
            holderView.proIcon.visibility = View.VISIBLE
        }
    }

    /**
     * textColor and priceColor must already be resolved ARGB ints, as from ContextCompat.getColor,
     * because setTextColor treats a resource id passed here as a color value; the arrow is always
     * tinted white.
     */
    fun setTextColors(textColor: Int, priceColor: Int, holderView: PurchaseViewHolder) {
        holderView.proTitle.setTextColor(textColor)
        holderView.proSubtitle.setTextColor(textColor)
        holderView.proPrice.setTextColor(priceColor)
        holderView.arrowIcon.backgroundTintList = ContextCompat.getColorStateList(mContext, ColorRes.white)
    }


    /**
     * The row count is the current size of listItem, read each time RecyclerView asks.
     */
    override fun getItemCount(): Int {

        return listItem.size

    }
}
