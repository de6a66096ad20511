// Stand-in for the pay SDK's production-environment marker (com.tools.pay.Production).
package com.tools.pay

object Production
