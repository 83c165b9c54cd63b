/*
 * Turns the remote branch endpoints into domain branch and item lists, and sends item settings
 * back as one JSON string. Reads go through api.listBranches and api.listItemsForBranch, and nulls
 * in each DTO row are replaced by defaults. saveBranchItems serializes the items with the shared
 * Gson instance. Every method runs inside runCatching, so network or parse failures come back as a
 * failed Result instead of being thrown.
 */
package app.data.repository

import com.google.gson.Gson
import com.landevel.pos.data.remote.BranchDto
import com.landevel.pos.data.remote.BranchItemDto
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.domain.repository.Branch
import com.landevel.pos.domain.repository.BranchAdminRepository
import com.landevel.pos.domain.repository.BranchItem

class BranchAdminRepositoryImpl(
    private val api: RawaApi,
) : BranchAdminRepository {

    private val gson = Gson()

    /**
     * Disabled branches are dropped, and a missing flag counts as enabled. Rows without a name are
     * skipped, and the label falls back to name.
     */
    override suspend fun getBranches(): Result<List<Branch>> = runCatching {
        (api.listBranches().message ?: emptyList())
            .filter { (it.disabled ?: 0) == 0 }
            .mapNotNull { row ->
                val name = row.name ?: return@mapNotNull null
                Branch(
                    name = name,
                    label = row.branchName ?: name,
                    isDefault = (row.isDefault ?: 0) != 0,
                )
            }
    }

    /**
     * A missing enabled flag counts as enabled, and a missing name falls back to the item code. A
     * zero or negative price override becomes null, so 0.0 means no override.
     */
    override suspend fun getBranchItems(branch: String): Result<List<BranchItem>> = runCatching {
        (api.listItemsForBranch(branch).message ?: emptyList()).map { row ->
            BranchItem(
                itemCode = row.itemCode,
                itemName = row.itemName ?: row.itemCode,
                itemGroup = row.itemGroup ?: "",
                defaultRate = row.defaultRate ?: 0.0,
                isEnabled = (row.enabled ?: 1) != 0,
                priceOverride = row.priceOverride?.takeIf { it > 0.0 },
            )
        }
    }

    override suspend fun saveBranchItems(branch: String, items: List<BranchItem>): Result<Int> =
        runCatching {
            // A null override is sent as an empty string instead of being left out, so each row
            // carries all three keys.
            val payload = items.map {
                mapOf(
                    "item_code" to it.itemCode,
                    "enabled" to if (it.isEnabled) 1 else 0,
                    "price_override" to (it.priceOverride ?: ""),
                )
            }
            api.bulkSetBranchItems(branch, gson.toJson(payload))
            // The returned count is the number of items sent, not a value read from the response.
            items.size
        }
}
