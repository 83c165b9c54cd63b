// Retrofit's HttpException, which DataRefreshJob names app.network.HttpException.
package app.network

typealias HttpException = retrofit2.HttpException
