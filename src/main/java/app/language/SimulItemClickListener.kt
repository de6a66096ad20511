/*
 * Handles a click on one list row. In state 1 the click only switches the fragment to state 3. In
 * state 3 it flips the row's icon and keeps the entity flag and the fragment's selection set in
 * step with the icon.
 */
package app.language

import android.view.View
import app.weldemex.WeldeMexEntity
import app.weldemex.WeldeMexFragment

class SimulItemClickListener(
    val host: WeldeMexFragment,
    val holder: WeldeMexFragment.SimViewHolder,
    val entity: WeldeMexEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (host.state) {
            1 -> {
                host.state = 3
                host.updateUiForState()
            }
            3 -> {
                holder.stateIcon.isSelected = !holder.stateIcon.isSelected
                entity.isSelect = holder.stateIcon.isSelected
                if (holder.stateIcon.isSelected) host.entities.add(entity) else host.entities.remove(entity)
            }
        }
    }
}
