// kotlin's function type (obfuscated): the product-to-category lookup that MultiStepCoroutine.sendOrderToKitchen hands to PrinterRepository.printOrder.
package h6

typealias a_2 = (String) -> String?
