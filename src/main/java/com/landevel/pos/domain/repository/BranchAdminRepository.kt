package com.landevel.pos.domain.repository

/** Branch-level overrides over the item catalogue. */
interface BranchAdminRepository {
    suspend fun getBranches(): Result<List<Branch>>
    suspend fun getBranchItems(branch: String): Result<List<BranchItem>>
    /** Answers the number of items sent. */
    suspend fun saveBranchItems(branch: String, items: List<BranchItem>): Result<Int>
}
