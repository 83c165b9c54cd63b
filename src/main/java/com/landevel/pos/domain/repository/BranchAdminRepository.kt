package com.landevel.pos.domain.repository

/** Branch-level overrides over the item catalogue. */
interface BranchAdminRepository {
    suspend fun getBranches(): Result<List<Branch>>
    /**
     * Despite its name, this returns the branch's item rows, not a Branch.
     */
    suspend fun getBranch(name: String): Result<List<BranchItem>>
    suspend fun saveBranchItems(branchName: String, items: List<BranchItem>): Result<Unit>
}
