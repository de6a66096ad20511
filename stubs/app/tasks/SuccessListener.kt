package app.tasks

/**
 * Stand-in for the success listener of the Huawei HMS task API (com.huawei.hmf.tasks.OnSuccessListener),
 * which the HMS account sign-in task calls with its result.
 */
interface SuccessListener {
    fun onSuccess(result: Any?)
}
