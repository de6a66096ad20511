// Stand-in for the pay SDK's push configuration (com.tools.pay.PushConfig).
package com.tools.pay

class PushConfig(val appKey: String, val messageSecret: String, val handler: PushMessageHandler)
