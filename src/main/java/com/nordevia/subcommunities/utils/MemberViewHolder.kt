/*
 * Holds one member list row and picks its action controls once, at construction, from the view
 * type string: every control starts hidden, then one branch reveals its set.
 */
package com.nordevia.subcommunities.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordevia.subcommunities.databinding.SubCommunitiesItemMemberBinding
import com.nordevia.subcommunities.viewmodel.ViewModelSubCommunities.ViewType

class MemberViewHolder(val binding: SubCommunitiesItemMemberBinding,adminViewType:String) :
    RecyclerView.ViewHolder(
        binding.root
    ) {
    /**
     * Visibility is set only here, so a recycled holder keeps the controls of the type it was
     * built with and must not be reused across view types.
     */
    init {
        binding.btnBlock.visibility = View.GONE
        binding.btnFollow.visibility=View.GONE
        binding.imgApprove.visibility=View.GONE
        binding.btnFollow.visibility=View.GONE
        binding.imgReject.visibility=View.GONE
        binding.imgRemove.visibility=View.GONE
        binding.imgOption.visibility=View.GONE

        // Join and ask requests share approve, reject and block; any type matching none of the
        // ViewType strings shows only follow.
        if(adminViewType==ViewType.ADMIN_MEMBER.type){
            binding.imgRemove.visibility=View.VISIBLE
            binding.imgOption.visibility=View.VISIBLE
        }
        else if(adminViewType==ViewType.ADMIN_BLOCKED_USERS.type){
            binding.btnBlock.visibility=View.VISIBLE
        }
        else if(adminViewType==ViewType.ADMIN_JOIN_REQUEST.type ||adminViewType==ViewType.ADMIN_ASK_QUESTION_REQUEST.type){
            binding.imgApprove.visibility=View.VISIBLE
            binding.imgReject.visibility=View.VISIBLE
            binding.btnBlock.visibility=View.VISIBLE

        }else{
            binding.btnFollow.visibility=View.VISIBLE
        }
    }
}
